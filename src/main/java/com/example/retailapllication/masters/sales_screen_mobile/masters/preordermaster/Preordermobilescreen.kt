package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import device.DeviceTypeHelper
import base.BaseActivity
import com.example.retailapllication.bean.PreorderpendingResponce

class Preordermobilescreen : AppCompatActivity(){

    /**
     * Bridges adapter callbacks back to the activity so the adapters hold only an interface, not
     * screen methods.
     */
    class PendingFunctions {

        class EditFunctionAdapter(
            private val screen: Preordermobilescreen
        ) : PendingOrderAdapter.EditCallback {

            override fun onEdit(
                item: PreorderpendingResponce,
                position: Int
            ) {
                screen.preorderedit(item, position)
            }


        }




        class DeleteFunctionAdapter(
            private val screen: Preordermobilescreen
        ) : PendingOrderAdapter.DeleteCallback {

            override fun onDelete(
                item: PreorderpendingResponce,
                position: Int
            ) {
                screen.prependingdelete(item, position)
            }

        }
    }


    /**
     * Each invoke returns the shared DeviceTypeHelper instance rather than creating one.
     */
    class AutoCompleteListener3 : () -> Any? {
        override fun invoke(): Any? {
            return DeviceTypeHelper.getInstance()
        }
    }



}
