/*
 * Holds no clients of its own: every property read and the reset call are forwarded to
 * ServerGenerator, so each read returns whatever client it currently caches or builds.
 */
package com.velrorix.net

import retrofit2.Retrofit

/**
 * Kotlin face of [ServerGenerator] for APIInterfaceKt and the Kotlin screens: the same cached
 * Retrofit clients, read as properties. Java reaches it as ServerGeneratorKt.Companion.
 */
class ServerGeneratorKt {

    companion object {

        val ucClient: Retrofit?
            get() = ServerGenerator.getUcClient()

        val cimsClient: Retrofit?
            get() = ServerGenerator.getCimsClient()

        val molServerClient: Retrofit?
            get() = ServerGenerator.getMolServerClient()

        val oldCimsClient: Retrofit?
            get() = ServerGenerator.getOldCimsClient()

        val oldCimsClient2: Retrofit?
            get() = ServerGenerator.getOldCimsClient2()

        /**
         * Time of the last request signing; 0 makes the next logged-in request sign afresh.
         */
        var perviousTimeMile: Long = 0
            set(value) {
                // The backing field keeps the value assigned here, and the write is passed on to
                // ServerGenerator as well. A direct ServerGenerator.setPerviousTimeMile call
                // bypasses this field, so reading the property afterwards can return an older
                // value.
                field = value
                ServerGenerator.setPerviousTimeMile(value)
            }

        /**
         * Drops the cached clients so the next use rebuilds them from the current base URLs.
         */
        fun resetRetrofit() {
            ServerGenerator.resetRetrofit()
        }
    }
}
