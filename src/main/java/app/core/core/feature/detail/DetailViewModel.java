package app.core.core.feature.detail;

import androidx.lifecycle.ViewModel;

/** The detail Activity's view model (it holds no state of its own). */
public final class DetailViewModel extends ViewModel {
}
