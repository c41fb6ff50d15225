package app.task

data class TaskRequest(
    val taskPosition:String,
    val taskReward:Int,
    val needAd:Boolean,
    val extra:Map<String,Any>?//extra信息为可选
)
