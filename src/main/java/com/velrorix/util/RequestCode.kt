/*
 * Holds shared, mutable request and result code values in a companion object.
 */
package com.velrorix.util

class RequestCode {

    companion object{

      public  var  ResultCode = 100;
        var MySomeoneRequestFragmentRequestCode = 1;
    }


}
