package app.service.core;

/** What IconResolver.resolve hands back; nothing in the first commit says more. */
public class ProductCardAdapter {
}
