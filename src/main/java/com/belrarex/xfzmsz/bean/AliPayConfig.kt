package com.belrarex.xfzmsz.bean

//支付宝的一些配置项
class AliPayConfig(val month: PayConfigBean, val wanliu: PayConfigBean)
