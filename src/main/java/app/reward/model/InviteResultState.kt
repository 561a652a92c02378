/*
 * Marker type shared by the invite result states; it has no members.
 */
package app.reward.model

interface InviteResultState
