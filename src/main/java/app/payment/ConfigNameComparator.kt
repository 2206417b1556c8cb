package app.payment

import com.example.retailapllication.bean.ResponseUPIMode

// Orders payment modes by config name, null names first
    class ConfigNameComparator : Comparator<ResponseUPIMode?> {
        override fun compare(a: ResponseUPIMode?, b: ResponseUPIMode?): Int {
            // Identical references, including both null, compare equal; otherwise String.compareTo
            // ordering applies, case-sensitive.
            val a = a?.configName;val b = b?.configName;return if(a === b)0 else if(a == null)-1 else if(b == null)1 else a.compareTo(b)
        }
    }
