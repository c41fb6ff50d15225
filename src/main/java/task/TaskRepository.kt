package task

import app.constants.TaskController
import app.constants.TaskManager

/** The task a reward ad is reported for. */
object TaskRepository {
    /**
     * Always returns the TaskController object itself.
     */
    fun getCurrentTask(): TaskManager = TaskController
}
