/*
 * Four states that carry no data. TodayCardHolder.setCardState treats the first three the same
 * way.
 */
package app.weather.core.home.state.card;

/** States of the today/tomorrow card's title and icon. */
public final class CardStates {
    public enum CardState {
        STATE_A, STATE_B, STATE_C, STATE_D
    }
}
