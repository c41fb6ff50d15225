package app.wallet.withdraw

class WalletPlaceholder
