package stubserver;

/**
 * Stand-in backend: the specials of parts C and D: persons under control, their status, type and risk.
 */
final class Persons {
    Persons(StubServer s) {
    }
}
