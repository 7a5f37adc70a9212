package com.belrarex.xfzmsz.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belrarex.xfzmsz.fragment.TimeTravelFragment

/**
 * 变老变年轻 / 人像漫画风（makeType = "nianqing" / "manhua"），界面与逻辑在 TimeTravelFragment
 */
class TimeTravelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TimeTravelFragment.newInstance(intent.getStringExtra("makeType") ?: ""))
                .commit()
        }
    }
}
