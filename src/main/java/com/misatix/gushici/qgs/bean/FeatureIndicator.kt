package com.misatix.gushici.qgs.bean

/**
 * Pairs a feature name and an icon resource id with a mutable checked state.
 */
data class FeatureIndicator(
        var isChecked: Boolean,
        val featureName: String,
        val featureIconResId: Int
)
