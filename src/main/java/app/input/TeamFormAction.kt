package app.input

import teamstate.UiMessage

/**
 * A one-shot action of the team-leader form, delivered through the message state.
 */
interface TeamFormAction : UiMessage
