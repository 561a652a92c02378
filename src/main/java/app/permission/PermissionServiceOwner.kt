package app.permission

/** An activity that keeps the permission service its pages ask for album access with. */
interface PermissionServiceOwner {
    val permissionService: PermissionService
}
