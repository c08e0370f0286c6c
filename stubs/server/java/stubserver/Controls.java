package stubserver;

/**
 * Stand-in backend: the specials of parts F and G: sign-ins, talks, home visits, visit-education, urine tests, leave.
 */
final class Controls {
    Controls(StubServer s) {
    }
}
