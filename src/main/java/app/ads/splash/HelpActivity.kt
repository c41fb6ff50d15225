package app.ads.splash

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import neo.android.ctscroge.tjb.R

/** The scan tab's help page (its help button opens it). */
class HelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bare TextView with 48 px padding on every side; no layout file is involved.
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.wifi1_help)
        })
    }
}
