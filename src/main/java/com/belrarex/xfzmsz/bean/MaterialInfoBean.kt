/*
 * Pairs a map of image sizes keyed by string with a list of materials.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList
import java.util.HashMap

data class MaterialInfoBean(
    val image_size: HashMap<String,ImageSizeBean>,
    val material_list: ArrayList<MaterialBean>,

)
