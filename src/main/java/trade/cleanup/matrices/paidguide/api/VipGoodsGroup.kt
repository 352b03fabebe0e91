package trade.cleanup.matrices.paidguide.api

/** A group of goods from the goods server; the first group is the current offer. */
data class VipGoodsGroup(val goods: List<VipGoods>)
