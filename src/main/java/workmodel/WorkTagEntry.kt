package workmodel

/** A tag of a work spec. */
typealias WorkTagEntry = androidx.work.impl.model.WorkTag
