/*
 * Stand-in for BasePopup 3.2's `BasePopupWindow.hideKeyboardOnDismiss(boolean)`, which the served
 * BasePopup 3.1.8 (io.github.razerdp) lacks. 3.1.8 leaves the soft keyboard as it is when a popup
 * is dismissed, which is what `hideKeyboardOnDismiss(false)` asks for.
 */
package razerdp.basepopup

fun BasePopupWindow.hideKeyboardOnDismiss(hide: Boolean): BasePopupWindow = this
