package stubserver;

/**
 * Stand-in backend: the specials of parts N and O: drug-related places and propaganda.
 */
final class Places {
    Places(StubServer s) {
    }
}
