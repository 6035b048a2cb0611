/*
 * Callback that opens the fragment's pay screen when it is invoked.
 */
package app.ui.maintabs

class CloseScreenAction(
    private val fragment: CategoryFragment
):()->Unit {
    override fun invoke(){

        fragment?.openPayScreen()
    }
}
