package trade.cleanup.matrices.paidguide.model

/** The rights answer of the server: status 1 = rights granted, until expiry (ms). */
data class BaseFragment(val status: Int, val expiry: Long)
