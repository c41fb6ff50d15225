package DeeeeDe3895

object DefaultHolder {}
