package stubserver;

/**
 * Stand-in backend: the specials of parts J and K: assessments, annual inspections, care.
 */
final class Assess {
    Assess(StubServer s) {
    }
}
