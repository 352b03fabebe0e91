package app.module.api;

/** What an install attribution reports to the modules (no member is read). */
public class AttributionInfo {
}
