/*
 * Declares tag reads and writes for work specs; insertTagsDefault builds the bulk insert out of
 * insertTag, one WorkTag row per tag, in the set's iteration order, which for a LinkedHashSet is
 * insertion order.
 */
package workmodel

import androidx.work.impl.model.WorkTag
import java.util.LinkedHashSet

/**
 * Queries of the tags of work specs.
 */
interface WorkTagQueries {
    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?>

    fun insertTags(workSpecId: String?, tags: LinkedHashSet<String>)

    fun insertTag(enqueueUniqueResult: WorkTagEntry)

    companion object {
        /** Stores each tag for the work spec. */
        @JvmStatic
        fun insertTagsDefault(dao: WorkTagQueries, workSpecId: String?, tags: LinkedHashSet<String>) {
            for (tag in tags) {
                // The !! throws NullPointerException on a null id only once there is a tag: with
                // an empty set the loop never runs and the id is never checked.
                dao.insertTag(WorkTag(tag, workSpecId!!))
            }
        }
    }
}
