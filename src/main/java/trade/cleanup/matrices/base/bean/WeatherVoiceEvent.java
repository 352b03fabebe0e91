package trade.cleanup.matrices.base.bean;

/** Event-bus message: the voice weather broadcast asks the weather page to refresh. */
public class WeatherVoiceEvent {
}
