package app.task

/** The task manager of the apps not on TaskController's list: they report tasks the same way. */
class TaskReporterFallback : PrimaryTaskReporter()
