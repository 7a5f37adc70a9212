package com.belrarex.xfzmsz.utlis

interface TaskListener {
    fun onTick(millisUntilFinished: Long)
    fun finish()
}
