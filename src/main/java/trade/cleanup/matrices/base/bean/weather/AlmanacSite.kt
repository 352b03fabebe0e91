package trade.cleanup.matrices.base.bean.weather

/**
 *  cn-ch:日历
 *
 */

data class AlmanacSite(val animal: String = "",
                   val avoid: String = "",
                   val cnDay: String = "",
                   val day: String = "",
                   val desc: String = "",
                   val gzDate: String = "",
                   val gzMonth: String = "",
                   val gzYear: String = "",
                   val isBigMonth: String = "",
                   val lDate: String = "",
                   val lMonth: String = "",
                   val lunarDate: String = "",
                   val lunarMonth: String = "",
                   val lunarYear: String = "",
                   val month: String = "",
                   val oDate: String = "",
                   val status: String = "",
                   val suit: String = "",
                   val term: String = "",
                   val type: String = "",
                   val value: String = "",
                   val year: String = "",
                   val yj_from: String = "")
