/*
 * Serializable holder for a single image URL, which stays null until assigned.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class FaceShareBean : Serializable{
  var img_url: String?= null
}
