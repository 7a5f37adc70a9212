/*
 * Wraps a list of VideoListBean entries under the images property.
 */
package com.belrarex.xfzmsz.bean

import java.util.ArrayList

data class CardResultBean(val images:ArrayList<VideoListBean>)
