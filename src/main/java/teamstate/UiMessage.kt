package teamstate

/**
 * Message the team-leader screens show to the user.
 */
interface UiMessage
