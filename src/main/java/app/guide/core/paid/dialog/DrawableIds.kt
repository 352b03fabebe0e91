package app.guide.core.paid.dialog

/** What the pay sheet of channel 43 needs: who pays and the order. */
data class DrawableIds(val deviceId: String?, val userId: String?, val token: String?, val order: String)
