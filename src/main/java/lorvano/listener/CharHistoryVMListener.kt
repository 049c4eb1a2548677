/*
 * Asks the implementer to show options for one SprintWithValues.
 */
package lorvano.listener

import lorvano.core.model.SprintWithValues

interface CharHistoryVMListener {
    fun showOptions(sprint: SprintWithValues)
}
