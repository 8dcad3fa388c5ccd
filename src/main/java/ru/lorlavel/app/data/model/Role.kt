package ru.lorlavel.app.data.model

/** An employee's role is one of the venue's floor roles (Employee.roleId names the same ids as FloorOwner.roleId). */
typealias Role = FloorRole
