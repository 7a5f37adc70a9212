package com.belrarex.xfzmsz.model

import com.google.gson.reflect.TypeToken
import com.belrarex.xfzmsz.bean.PhotographBean

/**
 * Gson 反序列化 List<PhotographBean> 所用的类型
 */
class AiCreateViewModelGetImageListListClosure2x1 : TypeToken<List<PhotographBean>>()
