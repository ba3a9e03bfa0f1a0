/*
 * View model of the glasses launcher; it holds nothing yet.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class GestureViewModel extends ViewModel {
}
