package app.task

interface TaskState {
    val progress: Float
    val requiredCount: Int
    val completedCount: Int
    val reward: Int
    val limit: Int
}
