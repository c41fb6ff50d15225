package com.bw.ui_devscan.data

/**
 * mac address information
 */
data class MacInfo(
    var shortMac: String = "",   //mac
    var vendor: String = "",
    var macType: Int = TYPE_DEFAULT
) {

    companion object {
        /**
         * default value
         */
        private var TYPE_DEFAULT = 0

        fun getDefaultMacType(): Int {
            return TYPE_DEFAULT
        }

        fun setDefaultMacType(macType: Int) {
            TYPE_DEFAULT = macType
        }
        private var TYPE_1 = 1

        fun getMacTypeOne(): Int {
            return TYPE_1
        }

        fun setMacTypeOne(type: Int) {
            TYPE_1 = type
        }

        private var TYPE_2 = 2

        fun getMacTypeTwo(): Int {
            return TYPE_2
        }

        fun setMacTypeTwo(type: Int) {
            TYPE_2 = type
        }

        private var TYPE_3 = 3

        fun getMacTypeThree(): Int {
            return TYPE_3
        }

        fun setMacTypeThree(type: Int) {
            TYPE_3 = type
        }

        private var TYPE_4 = 4
        fun getMacTypeFour(): Int {
            return TYPE_4
        }

        fun setMacTypeFour(type: Int) {
            TYPE_4 = type
        }

        private var TYPE_5 = 5
        fun getMacTypeFive(): Int {
            return TYPE_5
        }

        fun setMacTypeFive(type: Int) {
            TYPE_5 = type
        }

    }

}
