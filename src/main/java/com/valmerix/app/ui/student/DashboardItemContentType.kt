package com.valmerix.app.ui.student

internal object DashboardItemContentType : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
