package trade.cleanup.matrices.paidguide.api

/** The extra fields of a goods: visibility, retention offer, pay mode with its bound goods, labels. */
data class GoodsExtra(
    val isHidden: String?,
    val detainment: String?,
    val payMode: String?,
    val bindGoodsId: String,
    val everyPrice: String?,
    val tag: String?,
    val underLine: String?,
)
