/*
 * Wraps a lambda with a View receiver as an OnClickListener, running it with the clicked view as
 * its receiver.
 */
package app.ui.click2

import android.view.View

class ClickListener(private val block: View.() -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        block.invoke(view)
    }
}
