package trade.cleanup.matrices.paidguide.api

/** One goods of the VIP offer as the goods server sends it. */
data class VipGoods(val goodsId: String, val price: String?, val isTrial: Int, val extra: GoodsExtra?)
