package app.constants

data class CoinAmount(
    val coinNum: Int
){
}
