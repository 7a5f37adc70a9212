package com.belrarex.xfzmsz.bean

import java.util.ArrayList

//壁纸图片列表
class BzListBean(val list: ArrayList<BzImageBean>)
