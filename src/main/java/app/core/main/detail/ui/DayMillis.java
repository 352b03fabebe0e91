/*
 * Gives a fixed day length in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
package app.core.main.detail.ui;

import androidx.lifecycle.ViewModel;

/** The detail page's view model: the length of a day, to date the tomorrow and day-after tabs. */
public final class DayMillis extends ViewModel {
    public final long getMillisPerDay() {
        return 86_400_000L;
    }
}
