package app.ads.adapter

class AdapterHolder {
    class Placeholder
}
