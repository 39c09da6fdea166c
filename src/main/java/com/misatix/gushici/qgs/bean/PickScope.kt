package com.misatix.gushici.qgs.bean

// Stands in for the app's missing PickScope: one pickable dynasty (type 1), author (2) or classify (3) of the widget scope.
data class PickScope(
    val type: Int,
    val id: Int,
    val name: String,
    var isChecked: Boolean
)
