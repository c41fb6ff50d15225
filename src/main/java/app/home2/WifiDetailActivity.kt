package app.home2

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.b.w.mob.ui.home.normal.n.net_info.NetInfoFragment

/** The scan tab's detail page: the connected network's info (NetInfoFragment). */
class WifiDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id lets the fragment manager put the fragment back into this container after
        // recreation.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // Only on first creation. On restore the fragment is already back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, NetInfoFragment()).commit()
        }
    }
}
