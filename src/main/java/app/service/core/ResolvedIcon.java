package app.service.core;

/** What IconResolver.resolve hands back. */
public class ResolvedIcon {
}
