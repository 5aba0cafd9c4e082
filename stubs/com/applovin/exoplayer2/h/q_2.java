// Stand-in for the media-source event listener of the player classes bundled with AppLovin, under
// the shrunk name the app uses, with its dispatcher a_2 (inert: dispatches nothing).
package com.applovin.exoplayer2.h;

public interface q_2 {
    final class a_2 {
        /**
         * These do nothing here, whereas the player's dispatcher passes the load event on to the
         * listener.
         */
        public static void a(a_2 dispatcher, q_2 listener, j_2 loadEventInfo, m_2 mediaLoadData) {
        }

        public static void b(a_2 dispatcher, q_2 listener, j_2 loadEventInfo, m_2 mediaLoadData) {
        }

        public static void e(a_2 dispatcher, q_2 listener, j_2 loadEventInfo, m_2 mediaLoadData) {
        }
    }
}
