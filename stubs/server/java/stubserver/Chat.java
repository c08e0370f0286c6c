package stubserver;

/**
 * Stand-in backend: the specials of part R: chat, calls and push.
 */
final class Chat {
    Chat(StubServer s) {
    }
}
