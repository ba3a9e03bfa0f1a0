/*
 * Ties the account-deletion screen to its view model and its error handler, for LogoffObserver.
 */
package logoff;

import com.ralsadex.xr.aries.ui.activity.AccountLogoffActivity;
import com.ralsadex.xr.aries.ui.activity.LogoffErrorHandler;

import viewmodel.LogoffViewModel;

public final class LogoffController {

    public final AccountLogoffActivity activity;
    public final LogoffViewModel viewModel;
    public final LogoffErrorHandler errorHandler;

    public LogoffController(AccountLogoffActivity activity, LogoffViewModel viewModel, LogoffErrorHandler errorHandler) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.errorHandler = errorHandler;
    }
}
